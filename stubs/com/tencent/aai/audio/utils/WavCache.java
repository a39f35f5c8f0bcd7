// Stand-in for Tencent Cloud real-time speech recognition (ASR SDK) (WavCache): keeps recorded 16 kHz mono 16-bit PCM in a file and turns it into a WAV file beside it.
package com.tencent.aai.audio.utils;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class WavCache {
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    private static final int BITS = 16;

    private WavCache() {
    }

    public static DataOutputStream creatPmcFileByPath(String dirPath, String fileName) {
        try {
            File dir = new File(dirPath);
            if (!dir.exists() && !dir.mkdirs()) {
                return null;
            }
            return new DataOutputStream(new BufferedOutputStream(new FileOutputStream(new File(dir, fileName))));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Writes the samples little-endian, as WAV wants them. */
    public static void savePcmData(DataOutputStream out, short[] data, int length) {
        if (out == null || data == null) {
            return;
        }
        try {
            for (int i = 0; i < Math.min(length, data.length); i++) {
                out.writeByte(data[i] & 0xff);
                out.writeByte((data[i] >> 8) & 0xff);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void closeDataOutputStream(DataOutputStream out) {
        if (out == null) {
            return;
        }
        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** dir/name.pcm becomes dir/name.wav: a 44-byte header, then the samples. */
    public static void makePCMFileToWAVFile(String dirPath, String pcmFileName) {
        File pcm = new File(dirPath, pcmFileName);
        if (!pcm.exists()) {
            return;
        }
        File wav = new File(dirPath, pcmFileName.replace(".pcm", ".wav"));
        long dataLength = pcm.length();
        try (InputStream in = new FileInputStream(pcm); OutputStream out = new BufferedOutputStream(new FileOutputStream(wav))) {
            writeHeader(out, dataLength);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void writeHeader(OutputStream out, long dataLength) throws IOException {
        int byteRate = SAMPLE_RATE * CHANNELS * BITS / 8;
        out.write(new byte[]{'R', 'I', 'F', 'F'});
        writeInt(out, (int) (36 + dataLength));
        out.write(new byte[]{'W', 'A', 'V', 'E', 'f', 'm', 't', ' '});
        writeInt(out, 16);
        writeShort(out, 1);
        writeShort(out, CHANNELS);
        writeInt(out, SAMPLE_RATE);
        writeInt(out, byteRate);
        writeShort(out, CHANNELS * BITS / 8);
        writeShort(out, BITS);
        out.write(new byte[]{'d', 'a', 't', 'a'});
        writeInt(out, (int) dataLength);
    }

    private static void writeInt(OutputStream out, int v) throws IOException {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
        out.write((v >> 16) & 0xff);
        out.write((v >> 24) & 0xff);
    }

    private static void writeShort(OutputStream out, int v) throws IOException {
        out.write(v & 0xff);
        out.write((v >> 8) & 0xff);
    }
}
