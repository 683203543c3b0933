/*
 * Reads a whole file, or what remains of a stream, into one byte array held in memory.
 */
package com.prilania.flower.utils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtil {

    public static byte[] readFileByBytes(String path) throws IOException {
        // try-with-resources closes the file even if reading throws; readBytes itself never closes
        // the stream it is given.
        try (InputStream in = new FileInputStream(path)) {
            return readBytes(in);
        }
    }

    public static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies in chunks of up to 8192 bytes until read returns -1 at end of stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
