// Stand-in for VasDolly's ChannelReaderUtil (com.tencent.vasdolly:helper): reads the channel written into the APK's signing block.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ChannelReaderUtil {
    // the id under which the channel is stored in the APK Signing Block
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;

    private ChannelReaderUtil() {
    }

    /** The channel, or null when the APK carries none (or there is no APK to read). */
    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) return null;
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            // End of central directory: its last 22 bytes when the zip has no comment
            long eocd = file.length() - 22;
            if (eocd < 0) return null;
            file.seek(eocd);
            if (Integer.reverseBytes(file.readInt()) != 0x06054b50) return null;
            file.seek(eocd + 16);
            long centralDir = Integer.toUnsignedLong(Integer.reverseBytes(file.readInt()));
            // The signing block ends right before the central directory with: size (8), "APK Sig Block 42" (16)
            if (centralDir < 32) return null;
            byte[] tail = new byte[24];
            file.seek(centralDir - 24);
            file.readFully(tail);
            if (!"APK Sig Block 42".equals(new String(tail, 8, 16, StandardCharsets.US_ASCII))) return null;
            long blockSize = ByteBuffer.wrap(tail, 0, 8).order(ByteOrder.LITTLE_ENDIAN).getLong();
            long pairsStart = centralDir - blockSize;
            byte[] pairs = new byte[(int) (blockSize - 24)];
            file.seek(pairsStart);
            file.readFully(pairs);
            ByteBuffer buffer = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
            while (buffer.remaining() >= 12) {
                long length = buffer.getLong();
                int id = buffer.getInt();
                int valueLength = (int) (length - 4);
                if (valueLength < 0 || valueLength > buffer.remaining()) return null;
                if (id == CHANNEL_BLOCK_ID) {
                    return new String(pairs, buffer.position(), valueLength, StandardCharsets.UTF_8);
                }
                buffer.position(buffer.position() + valueLength);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
