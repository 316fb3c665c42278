/*
 * Provides one copy routine that never throws: a missing source and I/O errors are only logged.
 */
package com.brilarix.dpap.esb.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 文件复制：把类路径（或文件系统）上的文件复制到目标文件。
 */
public class FileUtils {

	private static final Log LOGGER = LogFactory.getLog(FileUtils.class);

	/**
	 * 复制src到dest（目录不存在时创建）。src先在类路径上找，找不到再当作文件路径；
	 * 先写临时文件再换名，读dest的一方不会读到一半的文件。失败只记日志。
	 */
	public void copyFile(String src, File dest) {
		InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(src);
		try {
			// A classpath hit wins even when a file with the same path also exists on disk.
			if (in == null && new File(src).isFile()) {
				in = new FileInputStream(src);
			}
			if (in == null) {
				LOGGER.error("file not found on the classpath or the file system: " + src);
				return;
			}
			dest.getAbsoluteFile().getParentFile().mkdirs();
			// The temporary file is created in the destination's directory so the final move stays
			// on one file system, which an atomic move needs.
			File tmp = File.createTempFile(dest.getName(), ".tmp", dest.getAbsoluteFile().getParentFile());
			Files.copy(in, tmp.toPath(), StandardCopyOption.REPLACE_EXISTING);
			Files.move(tmp.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING,
					StandardCopyOption.ATOMIC_MOVE);
		} catch (IOException e) {
			LOGGER.error("copy " + src + " to " + dest + " failed", e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					LOGGER.warn(e.getMessage());
				}
			}
		}
	}

}
