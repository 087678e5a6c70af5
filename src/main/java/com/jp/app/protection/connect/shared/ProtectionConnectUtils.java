/*
 * Renders license and license-action details as text through FreeMarker templates read from
 * classpath resources, and builds display codes and names for products and customers. The public
 * detail methods call prepareTemplateArguments to put formatted license values into a HashMap and
 * call loadTemplate to parse the chosen resource. Then process wraps the beans as template models,
 * adds the date-formatting methods and merges in the map through fillModel. Any exception along
 * that path is printed, and the detail method returns null.
 */
package com.jp.app.protection.connect.shared;

import com.jp.app.protection.connect.shared.entity.JMSCustomer;
import com.jp.app.protection.connect.shared.entity.JMSLicense;
import com.jp.app.protection.connect.shared.entity.JMSLicenseAction;
import com.jp.app.protection.connect.shared.entity.JMSProduct;
import com.jp.app.protection.connect.shared.entity.JMSProductEdition;
import com.jp.protection.pub.LicenseImpl;

import dev.beans.presentation.freemarker.BeanPresentationTemplateHashModel;
import dev.beans.presentation.freemarker.FormatDateMethod;
import dev.util.StringUtils;

import freemarker.template.SimpleHash;
import freemarker.template.SimpleScalar;
import freemarker.template.Template;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.Format;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class ProtectionConnectUtils {

    /**
     * Short date style in the default locale; used only for the license expire date.
     */
    static final Format DATE_FORMAT = DateFormat.getDateInstance(DateFormat.SHORT);

    public static String getLicenseDetails(JMSLicense aLicense) {
        // A null customer selects the template without customer details.
        return getLicenseDetails(aLicense, null);
    }

    /**
     * The resource path has no leading slash, so it resolves relative to this class's package. A
     * missing resource gives a null stream, which fails inside loadTemplate and ends in the catch
     * with a null result.
     */
    public static String getLicenseDetails(JMSLicense aLicense, JMSCustomer aCustomer) {
        String result = null;
        try {
            HashMap args = new HashMap();
            prepareTemplateArguments(aLicense, args);
            // The template is loaded and parsed again on every call; nothing is cached.
            result = process(aLicense, aCustomer, args,
            loadTemplate(ProtectionConnectUtils.class.getResourceAsStream(
            (aCustomer != null) ? "res/LicenseCustomerDetails.txt"
            : "res/LicenseDetails.txt")));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    public static String getLicenseActionDetails(JMSLicenseAction aLicenseAction) {
        return getLicenseActionDetails(aLicenseAction, false);
    }

    /**
     * Arguments come from the action's license. A null action or a null license fails in
     * prepareTemplateArguments and is reported as a null result.
     */
    public static String getLicenseActionDetails(
    JMSLicenseAction aLicenseAction, boolean isShowCustomer) {
        String result = null;
        try {
            HashMap args = new HashMap();
            prepareTemplateArguments(aLicenseAction.getLicense(), args);
            result = process(aLicenseAction, args,
            loadTemplate(ProtectionConnectUtils.class.getResourceAsStream(
            (isShowCustomer) ? "res/LicenseActionCustomerDetails.txt" : "res/LicenseActionDetails.txt")));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * Example: expire date set with grace 15 gives "<date> with 15 days grace period". No expire
     * date gives "-", and the grace period is then ignored. Usage limit 10 with grace 3 gives "10
     * with 3 usages grace period".
     */
    protected static void prepareTemplateArguments(JMSLicense aLicense, HashMap args) {
        args.put("licenseType", LicenseImpl.getLicenseTypeStr(aLicense.getLicenseType()));
        String dateExpire = (aLicense.getExpireDate() != null ? DATE_FORMAT.format(aLicense.getExpireDate()) : "-");
        if ((aLicense.getExpireDate() != null) && (aLicense.getExpireGracePeriod() > 0)) {
            dateExpire += (" with " + aLicense.getExpireGracePeriod() + " days grace period");
        }
        args.put("licenseExpireDate", dateExpire);
        // a usage limit of -1 is shown as "-"
        String usageExpire = ((aLicense.getUsageLimit() != -1) ? String.valueOf(aLicense.getUsageLimit()) : "-");
        if ((aLicense.getUsageLimit() != -1) && (aLicense.getUsageGracePeriod() > 0)) {
            usageExpire += (" with " + aLicense.getUsageGracePeriod() + " usages grace period");
        }
        args.put("licenseUsageLimit", usageExpire);
        int userLicensingModel = aLicense.getUserLicenseModel();
        // Stored both as a boxed number and as a display string, so templates can compare the
        // value or print it.
        args.put("userLicensingModel", new Integer(userLicensingModel));
        args.put("userLicensingModelStr", LicenseImpl.getUserLicensingModelStr(userLicensingModel));
        // Empty or missing features and properties are shown as "-" rather than left blank.
        args.put("features", !StringUtils.noValue(aLicense.getFeatures()) ? aLicense.getFeatures() : "-");
        args.put("properties", !StringUtils.noValue(aLicense.getProperties()) ? aLicense.getProperties() : "-");
    }

    /**
     * Returns null without touching the template when the license is null. The customer entry
     * exists only when a customer is given, so a template that reads it needs the customer
     * overload.
     */
    public static String process(JMSLicense aLicense, JMSCustomer aCustomer,
    HashMap anArguments, Template aTemplate) throws Exception {
        String result = null;
        if (aLicense != null) {
            StringWriter stringWriter = new StringWriter();
            SimpleHash simpleHash = new SimpleHash();
            BeanPresentationTemplateHashModel model = new BeanPresentationTemplateHashModel(JMSLicense.class);
            model.setBean(aLicense);
            simpleHash.put("license", model);
            if (aCustomer != null) {
                model = new BeanPresentationTemplateHashModel(JMSCustomer.class);
                model.setBean(aCustomer);
                simpleHash.put("customer", model);
            }
            // The true/false flag is the only difference between the two registered template
            // methods; both are given "-" as well.
            simpleHash.put("formatDate", new FormatDateMethod(false, "-"));
            simpleHash.put("formatDateTime", new FormatDateMethod(true, "-"));
            // Runs after the fixed entries are put, so an argument with the same key as license,
            // customer or the format methods replaces it.
            fillModel(simpleHash, anArguments);
            aTemplate.process(simpleHash, stringWriter);
            result = stringWriter.toString();
        }
        return result;
    }

    /**
     * Same steps as the license overload, but the bean is exposed as licenseAction and there is no
     * customer entry.
     */
    public static String process(JMSLicenseAction aLicenseAction,
    HashMap anArguments, Template aTemplate) throws Exception {
        String result = null;
        if (aLicenseAction != null) {
            StringWriter stringWriter = new StringWriter();
            SimpleHash simpleHash = new SimpleHash();
            BeanPresentationTemplateHashModel model = new BeanPresentationTemplateHashModel(JMSLicenseAction.class);
            model.setBean(aLicenseAction);
            simpleHash.put("licenseAction", model);
            simpleHash.put("formatDate", new FormatDateMethod(false, "-"));
            simpleHash.put("formatDateTime", new FormatDateMethod(true, "-"));
            fillModel(simpleHash, anArguments);
            aTemplate.process(simpleHash, stringWriter);
            result = stringWriter.toString();
        }
        return result;
    }

    /**
     * A null map value is stored as a SimpleScalar holding null rather than as a raw null. Every
     * other value is handed to SimpleHash unchanged for it to wrap.
     */
    protected static void fillModel(SimpleHash aModel, HashMap anArguments) {
        Iterator names = anArguments.keySet().iterator();
        while (names.hasNext()) {
            String name = (String) names.next();
            Object value = anArguments.get(name);
            aModel.put(name, (value == null ? new SimpleScalar(null) : value));
        }
    }

    /**
     * Reads with the platform default charset and gives the template an empty name. The reader is
     * closed in finally, even when parsing throws.
     */
    public static Template loadTemplate(InputStream anInputStream) throws IOException {
        InputStreamReader inputStreamReader = new InputStreamReader(anInputStream);
        try {
            return new Template("", inputStreamReader);
        } finally {
            inputStreamReader.close();
        }
    }

    /**
     * 4 maps to "Activate", 5 to "Deactivate", and any other value falls back to "Get".
     */
    public static String getLicenseActionName(int aLicenseAction) {
        String result = "Get";
        switch (aLicenseAction) {
            case 4: {
                result = "Activate";
                break;
            }
            case 5: {
                result = "Deactivate";
                break;
            }
        }
        return result;
    }

    /**
     * Example: product "DemoCalc" with edition "1" gives "DemoCalc_1". An empty or missing edition
     * gives "DemoCalc".
     */
    public static String getProductCode(JMSLicense aLicense) {
        return aLicense.getProduct() + (StringUtils.noValue(aLicense.getEdition()) ? "" : "_" + aLicense.getEdition());
    }

    /**
     * Built from ids rather than descriptions; a null edition leaves just the product id.
     */
    public static String getProductCode(JMSProduct aProduct, JMSProductEdition anEdition) {
        return aProduct.getId() + ((anEdition == null) ? "" : "_" + anEdition.getId());
    }

    /**
     * Example: "Demo Calculator" with edition "Professional" gives "Demo Calculator -
     * Professional".
     */
    public static String getProductName(JMSProduct aProduct, JMSProductEdition anEdition) {
        return aProduct.getDescription() + ((anEdition == null) ? "" : " - " + anEdition.getDescription());
    }

    /**
     * Last name first, for example "Doe, John".
     */
    public static String getCustomerName(JMSCustomer aCustomer) {
        return aCustomer.getLastName() + ", " + aCustomer.getFirstName();
    }

    /**
     * Builds a sample license, action and customer, but prints only the license details without a
     * customer. For this sample the expire text reads "<today> with 15 days grace period" and the
     * usage text reads "10 with 3 usages grace period".
     */
    public static void main(String[] args) {
        try {
            JMSLicense license = new JMSLicense();
            license.setProduct("DemoCalc");
            license.setProductDescription("Demo Calculator");
            license.setEdition("1");
            license.setEditionDescription("Professional");
            license.setProductMajorVersion(1);
            license.setProductMinorVersion(3);
            license.setLicenseNumber("123456");
            license.setLicenseType(3);
            license.setIssueDate(new Date());
            license.setNumberCopies(2);
            license.setExpireDate(new Date());
            license.setExpireGracePeriod(15);
            license.setUsageLimit(10);
            license.setUsageGracePeriod(3);
            JMSLicenseAction action = new JMSLicenseAction();
            action.setId(new Integer(123));
            action.setLicense(license);
            action.setTimeStamp(new Date());
            action.setActivationKey("AK");
            action.setDeactivationKey("DAK");
            JMSCustomer customer = new JMSCustomer();
            customer.setFirstName("John");
            customer.setLastName("Doe");
            customer.setEmail("john_doe@mail.example");
            action.setCustomer(customer);
            System.out.println(ProtectionConnectUtils.getLicenseDetails(action.getLicense()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
