/*
 * Folder paths are built once, when the class loads, from the external storage root. createSDDir
 * and isFileExist work relative to SDPATH, while deleteDir takes a full path.
 */
package calsalio.com.tool;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * The picture folders for posting a survey: SDPATH holds cropped pictures (/sdcard/formats/), SDPATH1
 * the camera's originals (/sdcard/tempImage/).
 */
public class FileUtils {

    public static String SDPATH = Environment.getExternalStorageDirectory() + "/formats/";
    public static String SDPATH1 = Environment.getExternalStorageDirectory() + "/tempImage/";

    public static void createSDDir(String dirName) throws IOException {
        File dir = new File(SDPATH + dirName);
        // mkdirs also returns false when the folder already exists, so only a path that is still
        // not a folder throws.
        if (!dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("无法创建目录 " + dir);
        }
    }

    public static boolean isFileExist(String fileName) {
        return new File(SDPATH + fileName).exists();
    }

    /**
     * Deletes the folder and every file in it
     */
    public static void deleteDir(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        // listFiles returns null for a plain file or a missing path, so those go straight to
        // delete.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // Children are deleted first because a folder must be empty before it can be deleted;
        // failed deletes are ignored.
        file.delete();
    }
}
