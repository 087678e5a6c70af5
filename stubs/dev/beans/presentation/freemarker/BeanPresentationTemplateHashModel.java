// Stand-in for the dev.beans library's FreeMarker bean model, which can't be had here: gives the
// bean's properties, wrapped by FreeMarker's own object wrapper.
package dev.beans.presentation.freemarker;

import freemarker.template.ObjectWrapper;
import freemarker.template.TemplateHashModel;
import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.HashMap;

public class BeanPresentationTemplateHashModel implements TemplateHashModel {

    private final HashMap<String, Method> getters = new HashMap<String, Method>();
    private Object bean;

    public BeanPresentationTemplateHashModel(Class aBeanClass) throws IntrospectionException {
        for (PropertyDescriptor descriptor : Introspector.getBeanInfo(aBeanClass).getPropertyDescriptors()) {
            getters.put(descriptor.getName(), descriptor.getReadMethod());
        }
    }

    public void setBean(Object aBean) {
        bean = aBean;
    }

    public TemplateModel get(String aName) throws TemplateModelException {
        TemplateModel result = null;
        Method getter = getters.get(aName);
        if (getter != null) {
            try {
                result = ObjectWrapper.DEFAULT_WRAPPER.wrap(getter.invoke(bean));
            } catch (ReflectiveOperationException ex) {
                throw new TemplateModelException(ex);
            }
        }
        return result;
    }

    public boolean isEmpty() {
        return getters.isEmpty();
    }
}
