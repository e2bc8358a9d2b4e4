/*
 * Unpacks a zip archive into a directory, creating it and any parent folders as needed; a file
 * that already exists under an entry's name is overwritten.
 */
package reader.xo.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    /**
     * Extracts every entry of zipFile under destDir. Entries that would land outside destDir are
     * skipped.
     */
    public static void unzipFile(File zipFile, File destDir) throws IOException {
        if (!destDir.exists() && !destDir.mkdirs()) {
            throw new IOException("cannot create " + destDir);
        }
        // The trailing separator keeps a sibling such as dest2 from passing the prefix test meant
        // for dest.
        String destPath = destDir.getCanonicalPath() + File.separator;
        ZipInputStream zis = null;
        try {
            zis = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(destDir, entry.getName());
                // getCanonicalPath resolves .. parts, so an entry named ../x lands outside the
                // target and is skipped.
                if (!out.getCanonicalPath().startsWith(destPath)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                FileOutputStream fos = new FileOutputStream(out);
                try {
                    int len;
                    // read returns only the current entry's bytes and stops at its end;
                    // getNextEntry then moves on.
                    while ((len = zis.read(buffer)) > 0) {
                        fos.write(buffer, 0, len);
                    }
                } finally {
                    CloseUtils.closeIO(fos);
                }
            }
        } finally {
            CloseUtils.closeIO(zis);
        }
    }
}
