/*
 * Lists the entries of one directory, without descending, whose names end with the suffix, and
 * gives an empty array where listFiles yields null.
 */
package com.brilarix.dpap.module.zookeeper.shared.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * <p>
 * 文件查找
 * </p>
 */
public final class FindFileUtil {

	private FindFileUtil() {
	}

	/**
	 * 目录下文件名以 suffix 结尾的文件；目录不存在时为空数组
	 */
	public static File[] getFiles(String dir, final String suffix) {
		File[] files = new File(dir).listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File parent, String name) {
				return name.endsWith(suffix);
			}
		});
		return files == null ? new File[0] : files;
	}
}
