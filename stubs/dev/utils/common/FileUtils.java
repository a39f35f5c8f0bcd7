// Stand-in for DevUtils' FileUtils (io.github.afkt:DevJava): files and folders by path.
package dev.utils.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

public final class FileUtils {
    private FileUtils() {
    }

    public static File getFile(String path) {
        return path == null ? null : new File(path);
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean createOrExistsDir(String path) {
        if (path == null) return false;
        File dir = new File(path);
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /** overlay: replace dest if it exists. */
    public static boolean copyFile(String src, String dest, boolean overlay) {
        if (src == null || dest == null || !new File(src).isFile()) return false;
        File target = new File(dest);
        if (target.exists() && !overlay) return false;
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try {
            Files.copy(new File(src).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean saveFile(String path, byte[] data) {
        if (path == null || data == null) return false;
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static boolean delete(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) delete(child);
            }
        }
        return file.delete() || !file.exists();
    }

    /** Deletes what the folder holds and keeps the folder. */
    public static boolean deleteAllInDir(String path) {
        if (path == null) return false;
        File[] children = new File(path).listFiles();
        boolean ok = true;
        if (children != null) {
            for (File child : children) ok &= delete(child);
        }
        return ok;
    }

    public static boolean deleteFiles(String... paths) {
        boolean ok = true;
        if (paths != null) {
            for (String path : paths) {
                if (path != null) ok &= delete(new File(path));
            }
        }
        return ok;
    }

    private static long length(File file) {
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += length(child);
        }
        return size;
    }

    /** The size of all the folder holds, e.g. "1.50MB". */
    public static String getDirSize(String path) {
        return path == null ? "" : formatSize(length(new File(path)));
    }

    public static String getFileSize(File file) {
        return file == null ? "" : formatSize(file.length());
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) return bytes + "B";
        if (bytes < 1024L * 1024) return String.format(Locale.ROOT, "%.2fKB", bytes / 1024d);
        if (bytes < 1024L * 1024 * 1024) return String.format(Locale.ROOT, "%.2fMB", bytes / 1048576d);
        return String.format(Locale.ROOT, "%.2fGB", bytes / 1073741824d);
    }
}
