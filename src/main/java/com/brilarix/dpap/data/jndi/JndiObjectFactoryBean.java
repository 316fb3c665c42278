/*
 * Rewrites a JNDI name before Spring's lookup bean stores it, appending the suffix when the
 * database switch returns 2.
 */
package com.brilarix.dpap.data.jndi;

import com.brilarix.dpap.framework.core.constant.DBSwitch;

/**
 * @description 重写o.s.j.JndiObjectFactoryBean,Bean <jndi:lookup id="..." jndi-name="..."的转换类
 */
public class JndiObjectFactoryBean extends
		org.springframework.jndi.JndiObjectFactoryBean {

	/**
	 * @description 使用MYSQL数据库时从JNDI取数据源时是有后缀的。
	 */
	public static final String DATABASE_MYSQL_SUFFIX = "_DM";

	/** {@inheritDoc} */
	@Override
	public void setJndiName(String jndiName) {
		String dpapJndiName = jndiName;
		if (2 == DBSwitch.getDbSwitch()) {
            // Checks the suffix anywhere in the name, so "ds" becomes "ds_DM" while "ds_DM" is
            // never suffixed twice.
            if (jndiName.indexOf(DATABASE_MYSQL_SUFFIX) < 0) {
                dpapJndiName += DATABASE_MYSQL_SUFFIX;
            }
        }
		super.setJndiName(dpapJndiName);
	}

}
