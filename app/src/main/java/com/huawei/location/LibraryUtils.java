/*
 * Loads a native library by copying the file at a caller-given path into the app's private "libs"
 * directory under a fixed name, then loading that copy with System.load. loadLibrary depends on
 * copyFile, which reads the whole source into memory before writing it out. Failures are logged
 * and reported as a false return rather than thrown.
 */
package com.huawei.location;

import android.content.Context;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public final class LibraryUtils {
    public static boolean loadLibrary(Context context, String libraryPath) {
        File sourceFile = new File(libraryPath);
        try {
            // The library is copied into the app's private "libs" dir before it is loaded
            String targetPath = context.getDir("libs", 0).getCanonicalPath() + File.separator + "libVdr.so";
            File targetFile = new File(targetPath);
            LogInstrumentation.d("LibraryUtils", "src: " + sourceFile.getCanonicalPath() + "," + targetPath);
            boolean copied = copyFile(sourceFile.getCanonicalPath(), targetFile.getCanonicalPath());
            LogInstrumentation.d("LibraryUtils", "ret=" + copied);
            if (copied) {
                // Runs only after copyFile returned true, and loads the copy rather than the
                // source path.
                System.load(targetPath);
                return true;
            }
            return false;
        } catch (IOException e) {
            LogInstrumentation.e("LibraryUtils", "load file dir error: " + e.getMessage());
            return false;
        } catch (UnsatisfiedLinkError e) {
            LogInstrumentation.e("LibraryUtils", "invalid file: " + e.getMessage());
            return false;
        }
    }

    /**
     * Returns true once all bytes are written; any exception, such as a missing source, is logged
     * and yields false.
     */
    public static boolean copyFile(String sourcePath, String targetPath) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        FileOutputStream fileOutputStream = null;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(sourcePath);
            fileOutputStream = new FileOutputStream(targetPath);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Reads 1024-byte chunks until read returns -1, e.g. a 2500-byte file takes reads of
            // 1024, 1024 and 452, then -1.
            while (true) {
                int read = fileInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.write(byteArrayOutputStream.toByteArray());
            return true;
        } catch (Exception e) {
            LogInstrumentation.e("LibraryUtils", "copy file error: " + e.getMessage());
            return false;
        } finally {
            // Runs whether or not the copy succeeded; a close error is only logged and leaves the
            // returned value unchanged.
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException e) {
                LogInstrumentation.e("LibraryUtils", "close fileStream error: " + e.getMessage());
            }
        }
    }
}
