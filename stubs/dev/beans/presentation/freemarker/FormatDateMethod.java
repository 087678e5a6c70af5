// Stand-in for the dev.beans library's FreeMarker date method, which can't be had here: formats a
// date in the default locale's short style.
package dev.beans.presentation.freemarker;

import freemarker.template.TemplateDateModel;
import freemarker.template.TemplateMethodModelEx;
import freemarker.template.TemplateModelException;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class FormatDateMethod implements TemplateMethodModelEx {

    private final boolean withTime;
    private final String nullText;

    public FormatDateMethod(boolean isWithTime, String aNullText) {
        withTime = isWithTime;
        nullText = aNullText;
    }

    public Object exec(List anArguments) throws TemplateModelException {
        Object argument = anArguments.get(0);
        return formatDate((argument instanceof TemplateDateModel) ? ((TemplateDateModel) argument).getAsDate() : null);
    }

    public String formatDate(Date aDate) {
        String result = nullText;
        if (aDate != null) {
            DateFormat format = withTime ? DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
            : DateFormat.getDateInstance(DateFormat.SHORT);
            result = format.format(aDate);
        }
        return result;
    }
}
