package com.ibm.datatools.dsoe.tuningservice.deployment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * File operations of the build extractor. Copy, delete and zip print their errors and return
 * false, so one failed file does not stop the build.
 */
public class FileUtil {

	/**
	 * Deletes the folder with everything in it.
	 */
	public static boolean deleteFolder(String path) {
		File folder = new File(path);
		File[] children = folder.listFiles();
		if (children != null) {
			for (File child : children) {
				if (child.isDirectory())
					deleteFolder(child.getPath());
				else
					child.delete();
			}
		}
		return folder.delete();
	}

	/**
	 * Zips the content of dir into zipFile; entry names are relative to dir, and every folder
	 * gets its own entry so that empty ones are kept.
	 */
	public static boolean zip(File dir, File zipFile) {
		try {
			ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile));
			try {
				zipFolder(dir, "", zos);
			}
			finally {
				zos.close();
			}
			return true;
		}
		catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	private static void zipFolder(File folder, String prefix, ZipOutputStream zos) throws IOException {
		File[] children = folder.listFiles();
		if (children == null)
			return;
		for (File child : children) {
			String name = prefix + child.getName();
			if (child.isDirectory()) {
				zos.putNextEntry(new ZipEntry(name + "/"));
				zos.closeEntry();
				zipFolder(child, name + "/", zos);
			}
			else {
				zos.putNextEntry(new ZipEntry(name));
				Files.copy(child.toPath(), zos);
				zos.closeEntry();
			}
		}
	}

	/**
	 * Writes the text as UTF-8, replacing the file.
	 */
	public static void writeFile(String text, String path) throws IOException {
		Files.write(new File(path).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The lines of the file, or null when it has none.
	 */
	public static String[] readFileToArray(String path) throws IOException {
		List<String> lines = Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8);
		if (lines.isEmpty())
			return null;
		return lines.toArray(new String[lines.size()]);
	}

	/**
	 * Copies the file into dir under the given name, creating dir when missing.
	 */
	public static boolean copyFile(File file, File dir, String name) {
		try {
			dir.mkdirs();
			Files.copy(file.toPath(), new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		}
		catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Copies the content of the folder src into the folder dest, which is created when missing.
	 * With preserveFileDate the copies keep the last-modified time of the originals.
	 */
	public static boolean copyDirectory(String src, String dest, boolean preserveFileDate) {
		File destDir = new File(dest);
		destDir.mkdirs();
		File[] children = new File(src).listFiles();
		if (children == null)
			return false;
		boolean ok = true;
		for (File child : children) {
			File target = new File(destDir, child.getName());
			if (child.isDirectory()) {
				ok &= copyDirectory(child.getPath(), target.getPath(), preserveFileDate);
			}
			else {
				try {
					if (preserveFileDate)
						Files.copy(child.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING,
								StandardCopyOption.COPY_ATTRIBUTES);
					else
						Files.copy(child.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
				}
				catch (IOException e) {
					e.printStackTrace();
					ok = false;
				}
			}
		}
		return ok;
	}
}
