package com.fenlevo.ui.activities;

import android.content.Context;
import android.net.Uri;

import com.fenlevo.ui.Extra.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked or captured media Uri into a File that can be uploaded. A file Uri is used as it
 * is; any other Uri is copied into the cache folder "uploads" under its display name, so the file
 * keeps the extension of the original.
 */
public class FileUtils {

    public static File fromUri(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        File dir = new File(context.getCacheDir(), "uploads");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, AppUtils.getFileName(context, uri));
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return file;
    }

    public static File getFile(Context context, Uri uri) throws IOException {
        return fromUri(context, uri);
    }

    public static File getFileFromUri(Context context, Uri uri) throws IOException {
        return fromUri(context, uri);
    }

    public static File getFileName(Context context, Uri uri) throws IOException {
        return fromUri(context, uri);
    }
}
