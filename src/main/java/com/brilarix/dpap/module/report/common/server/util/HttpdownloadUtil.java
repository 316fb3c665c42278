/*
 * Streams a file or input stream to the current Struts HTTP response as an attachment download.
 * The File overload opens the file and hands the stream to the stream overload, which sets the
 * headers, copies the bytes in 1 KB chunks and closes both streams. I/O failures are logged rather
 * than thrown to the caller.
 */
package com.brilarix.dpap.module.report.common.server.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.struts2.ServletActionContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpdownloadUtil {
	
	private static final Logger LOGGER = LoggerFactory.getLogger(HttpdownloadUtil.class);
	
	private static final int BUFFER_SIZE = 1024;

	public static void download(InputStream in, String fullFileName){
		if(null == in){
			throw new IllegalArgumentException("parameter error: download stream can not be null");
		}
		String fname = fullFileName;
		// A blank name falls back to today's date as yyyyMMdd, with no extension.
		if (StringUtils.isBlank(fname)) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			fname = sdf.format(new Date());// 默认文件名为当前日期
		}
		HttpServletResponse response = ServletActionContext.getResponse();
		// reset clears headers and buffered output already on the response before the download
		// headers are set.
		response.reset();
		response.setContentType("application/x-download");
		ServletOutputStream stream = null;
		try{
			//文件名编码处理防止文件名乱码
			response.setHeader("Content-Disposition","attachment;filename="+URLEncoder.encode(fname,"UTF-8").replace("+", "%20"));
			stream = response.getOutputStream();
			int len = 0;
			int fileLength =0;
			byte[] buffer = new byte[BUFFER_SIZE];
			while (( len = in.read(buffer,0,BUFFER_SIZE)) > 0) {
				stream.write(buffer, 0, len);
				fileLength+=len;
			}	
			response.setContentLength(fileLength);//带上文件流的长度
			stream.flush();
			in.close();
			stream.close();
		}catch(IOException e){
			LOGGER.error("download file error, filename:" + fname, e);
		}finally {
			try{
				in.close();
				if(null != stream){
					stream.close();
				}
			}catch(IOException e){
				LOGGER.error("close stream error", e);
			}
		}
	}
	
	
	
	public static void download(File file){
		if(null == file){
			throw new IllegalArgumentException("parameter error: download file can not be null");
		}
		
		InputStream fin = null;
		try{
			fin = new FileInputStream(file);
		}catch(FileNotFoundException e){
			LOGGER.error("download error", e);
		}
		if(null != fin){
			download(fin, file.getName());
		}
	}
}
