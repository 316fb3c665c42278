/*
 * Produces XML files from templates by replacing ${key} placeholders with values read from
 * ZooKeeper. setEnvironment stores the template directory in a static field, finds files matching
 * "Template.xml" and passes each to readFileByLines. That method copies a template line by line
 * into saveXMLPath/targetName, substituting each placeholder through
 * ZooKeeperConfig.getConfigInfoForXml. Every template is written to the same target name and the
 * file is opened without append, so with several templates it ends up holding the last one
 * processed.
 */
package com.brilarix.dpap.module.zookeeper.shared.proxml;

import com.brilarix.dpap.module.zookeeper.server.service.impl.ZooKeeperConfig;
import com.brilarix.dpap.module.zookeeper.shared.util.FindFileUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;

import org.apache.zookeeper.KeeperException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProcessingXMLConfig {
	//创建日志对象,输出信息
	private static Logger log = LoggerFactory.getLogger(ProcessingXMLConfig.class);
	/**
	 * xmlPath 模板XML所在的目录
	 */
	public static String xmlPath;
	/**
	 * setEnvironment 设置XML路径
	 * @param env 模板XML所在的目录
	 */
	public void setEnvironment(String env,String targetName,String saveXMLPath) {
		// Static, so the directory is shared by all instances and later calls.
		xmlPath = env;
		//获取指定目录下所有特定文件名的文件（即模板配置文件，区别其他文件）
		File [] files = FindFileUtil.getFiles(xmlPath,"Template.xml");
		// 遍历对应的模板文件路径 
		for (int i=0; i<files.length; i++) {
			String xmlFileName = files[i].toString();
			if(null != xmlFileName && !"".equals(xmlFileName)) {//文件名非空时才处理
				try {
					// ZooKeeper errors are logged per template so the remaining templates are
					// still processed.
					readFileByLines(xmlFileName,targetName,saveXMLPath);
				} catch (KeeperException e) {
					log.error("[DPAP-CONFIG-XML]==KeeperException:",e);
				} catch (InterruptedException e) {
					log.error("[DPAP-CONFIG-XML]==InterruptedException:",e);
				}
			}
		}
	}
	
	/**
	  * readFileByLines 以行为单位读取文件，读一行解析配置文件信息
	  * @param fileName 文件名
	  * @param targetName 处理后的目标文件名
	  * @param saveXMLPath 保存目录名
	  * @throws KeeperException 
	  * @throws InterruptedException 
	  */
	public static void readFileByLines(String fileName,String targetName,String saveXMLPath) throws KeeperException, InterruptedException {
	    File file = new File(fileName);
	    BufferedReader reader = null;
	    OutputStreamWriter osw = null;// 声明一个输出流对象
	    FileOutputStream fos = null;
	    BufferedWriter bw = null;
	    String repStr = null;
	    try {
	     String inputString = targetName;
	     // Opening without append truncates any existing target file.
	     fos = new FileOutputStream(new File(saveXMLPath + "/" + inputString));// 创建一个字节流输出对象
	     osw = new OutputStreamWriter(fos, "UTF-8");
	     bw = new BufferedWriter(osw);// 创建字符流缓冲对象

	     // FileReader decodes with the platform default charset, while output is written as UTF-8.
	     reader = new BufferedReader(new FileReader(file));
	     String tempString = null;
	     // 一次读入一行，直到读入null为文件结束
	     while ((tempString = reader.readLine()) != null) {
	    	 int indexI = tempString.indexOf("$");  
	         // Only the first '$' and first '}' on a line are used, so one placeholder per line is
	         // handled.
	         int lastI = tempString.indexOf("}");
	         String infoKey = "";
	         String infoValue = "";
	         if(indexI > -1 && lastI > -1 && lastI > indexI + 2){
	        	 // Example: in <url>${db.url}</url> indexI is 5 and lastI is 13, giving
	        	 // substring(7, 13) = db.url; the check above guarantees a non-empty key.
	        	 infoKey = tempString.substring(indexI + 2, lastI);
		         if(!"".equals(infoKey)) {
		        	 infoValue = ZooKeeperConfig.getInstance().getConfigInfoForXml(infoKey);
		         }
		         // 用ZK上的值替换${key}占位符
		         repStr = "${"+infoKey+"}";
		         // Replaces every occurrence of this same placeholder on the line; other keys stay
		         // as written.
		         tempString = tempString.replace(repStr,infoValue);
	         }
	         // Every line, changed or not, is followed by a tab and a newline.
	         bw.write((tempString + "\t\n"));//写值到指定文件
	     }
	     reader.close();
	    } catch (IOException e) {
	    	log.error("[DPAP-CONFIG-XML]==IOException:",e);
	    } finally {
	     if (reader != null) {
	      try {
	       reader.close();
	       bw.close();
	       osw.close();
	       fos.close();
	      } catch (IOException e1) {
	      }
	     }
	    }
	}
}
