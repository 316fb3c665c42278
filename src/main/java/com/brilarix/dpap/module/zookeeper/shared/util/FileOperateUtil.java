/*
 * Appends text to a properties log file in the configured directory and returns the current time
 * as a formatted string. The directory is a static field copied from
 * ZookeeperPropertyPlaceholderConfigurer.filePath when the class loads, so setFilePath changes it
 * for every instance.
 */
package com.brilarix.dpap.module.zookeeper.shared.util;

import com.brilarix.dpap.module.zookeeper.server.service.ZookeeperPropertyPlaceholderConfigurer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @function 文件操作
 *
 */
public class FileOperateUtil {
	private static Logger	log=LoggerFactory.getLogger(FileOperateUtil.class);

	/**
	 * Joined to filename by plain concatenation, so it must already end with a path separator.
	 */
	static String filePath=ZookeeperPropertyPlaceholderConfigurer.filePath;
	static String filename="properties-log.properties";

	/**
	 * 写文件
	 * @param content
	 */
	public void  WriteFile(String content){
		RandomAccessFile randomFile =null;
		try {
			File checkfile=new File(filePath+filename);
			if(!checkfile.exists()){
				checkfile.createNewFile();
			}
			randomFile = new RandomAccessFile(filePath+filename, "rw");
			long fileLength = randomFile.length();
			// Seeking to the current length makes each write append instead of overwrite.
			randomFile.seek(fileLength);
			 // Decoding the GBK bytes as ISO-8859-1 gives one char per byte, so writeBytes, which
			 // keeps each char's low byte, writes those GBK bytes unchanged.
			 String info = new String(content.getBytes("GBK"),"iso8859-1");
			randomFile.writeBytes(info);
		} catch (IOException e) {
			log.error("[ERROR]===从配置管理中心获取配置信息写入本地异常\r\n",e);
		} finally {
			if (randomFile != null) {
				try {
					randomFile.close();
				} catch (IOException e) {
					log.error("[ERROR]===从配置管理中心获取配置信息写入本地异常\r\n",e);
				}
			}
		}
	}

	/**
	 * 返回格式化日期
	 * @return
	 */
	public static String getFormatDate(){
		  SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		  return df.format(new Date());
	}

	public  String getFilePath() {
		return FileOperateUtil.filePath;
	}
	public void setFilePath(String filePath) {
		FileOperateUtil.filePath = filePath;
	}
}
