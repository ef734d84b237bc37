package it.eng.utility.springBeanWrapper;

import org.springframework.beans.BeanWrapperImpl;

/**
 * Gives the store calls a Spring bean wrapper, through which they read and write bean properties
 * by name.
 */
public class BeanPropertyUtility {

	public static BeanWrapperImpl getBeanWrapper(Object bean) {
		// Writes go through to the bean given, so callers read the results from their own bean.
		return new BeanWrapperImpl(bean);
	}

}
