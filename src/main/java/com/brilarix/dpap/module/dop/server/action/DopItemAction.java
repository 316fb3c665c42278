/*
 * Receives item data as a POST whose JSON body carries an XML string under "requestParams", reads
 * warehouseCode and ownerCode from that XML's root, and relays the whole JSON to the forward URL
 * configured for that pair. The remote reply is echoed to the caller as is. When the reply's
 * responseContent XML has code "200", the item is also stored with the itemId the remote side
 * returned. With no URL configured, the action answers with its own JSON-wrapped failure XML with
 * code 400. Both the incoming and the returned XML go through parseXml.
 */
package com.brilarix.dpap.module.dop.server.action;

import com.alibaba.fastjson.JSONObject;
import com.brilarix.dpap.framework.struts.action.AbstractAction;
import com.brilarix.dpap.module.common.server.service.IBusinessDataForwardConfigService;
import com.brilarix.dpap.module.common.server.service.IItemInformationService;
import com.brilarix.dpap.module.common.shared.domain.ItemEntity;
import com.brilarix.dpap.module.common.util.HttpUtil;
import com.brilarix.dpap.module.common.util.JsonConventUtil;

import java.io.IOException;
import java.io.StringReader;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.xml.sax.SAXException;

/**
 * @ClassName: DopItemAction.java
 * @Description: 商品信息接口
 *
 */
@Controller
@Scope("prototype")
@RequestMapping(value="/item")
public class DopItemAction extends AbstractAction{
	private static final long serialVersionUID = -9154269731777298945L;
	private final Logger logger=Logger.getLogger(DopItemAction.class);
	@Autowired
	private IBusinessDataForwardConfigService businessDataForwardConfigService;
	@Autowired
	private IItemInformationService itemInformationService;

	/**
	 * 
	 * @Function:  DopItemAction.java
	 * @return: void
	 * @Description: 接收商品信息
	 */
	@RequestMapping(value="/itemReceive.mvc",method = RequestMethod.POST)
	public void itemReceive(HttpServletRequest req,final HttpServletResponse resp){
		try {
			logger.info("----------商品信息接口开始----------");
			String reqBody = JsonConventUtil.conventReqToJson(req);
			JSONObject json = JSONObject.parseObject(reqBody);
			// Set before getWriter is first called, because the servlet API applies the encoding
			// only to writers obtained afterwards.
			resp.setCharacterEncoding("UTF-8");
			ItemEntity item = new ItemEntity();
			String requestParams = json.getString("requestParams");
			Document doc = parseXml(requestParams);
			Element rootElt = doc.getRootElement();
			String warehouseCode = rootElt.elementText("warehouseCode");
			// A missing or empty warehouseCode leaves the entity field unset, but the raw value,
			// possibly null, is still used for the URL lookup below.
			if(null!=warehouseCode&&!warehouseCode.equals("")){
				item.setWarehouseCode(warehouseCode);
			}
			String ownerCode = rootElt.elementText("ownerCode");
			if(null!=ownerCode&&!ownerCode.equals("")){
				item.setOwnerCode(ownerCode);
			}
			// The lookup is keyed on both codes; a null or empty URL sends control to the failure
			// branch.
			String url=businessDataForwardConfigService.getForwardUrl(warehouseCode,ownerCode);
			if(null!=url&&!url.equals("")){
				// The full original JSON is forwarded, not just the requestParams XML.
				String result=HttpUtil.remoteCallHttpServletByIO(url,json.toJSONString());
				JSONObject jsStr = JSONObject.parseObject(result);
				String responseContent = jsStr.getString("responseContent");
				Document doc1 = parseXml(responseContent);
				Element rootElt1 = doc1.getRootElement();
				String code = rootElt1.elementText("code");
				// The constant is placed first, so a reply without a code element falls to the
				// else branch instead of failing.
				if("200".equals(code)){
					// The reply is written before the insert, so the caller already has the remote
					// answer when insertItem runs.
					resp.getWriter().print(result);
					String itemId = rootElt1.elementText("itemId");
					item.setItemId(itemId);
					itemInformationService.insertItem(json,item);
				}else{
					resp.getWriter().print(result);
				}
			}else{
				//没有配置转发地址时返回失败信息
				Document document = DocumentHelper.createDocument();
				Element root = document.addElement("response");
				Element flag = root.addElement("flag");
				flag.setText("failure");
				Element code  = root.addElement("code");
				code.setText("400");
				Element message  = root.addElement("message");
				message.setText("货主:"+ownerCode+"在:"+
						warehouseCode+" 仓库下没有维护对应的URL转发地址");
				String responseContent = document.asXML();
				JSONObject jsonobj = new JSONObject();
				jsonobj.put("responseContent", responseContent);
				resp.getWriter().print(jsonobj.toJSONString());
			}
			logger.info("----------商品信息接口结束----------");
		} catch (IOException e) {
			e.printStackTrace();
		} catch (DocumentException e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * 解析XML文本,不加载外部实体和外部DTD
	 */
	private static Document parseXml(String text) throws DocumentException {
		// External general and parameter entities and external DTD loading are switched off before
		// reading. A SAXException from setting a feature is rewrapped so callers handle only
		// DocumentException.
		SAXReader reader = new SAXReader();
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			throw new DocumentException(e);
		}
		return reader.read(new StringReader(text));
	}
}
