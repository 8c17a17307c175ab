/*
 * Builds SOAP call names: an enum constant maps to a method name, and the namespace plus that name
 * form the action path.
 */
package com.valdarex.android.web;

public class SoapUtils {

    static final String _NAMESPACE = "https://portal.visitor-desk.example/";

    public enum SoapCall {
        SOAP_AUTHENTICATE, SOAP_EXECUTE, SOAP_GET_IMAGE, SOAP_LOGSCAN
    }

    /**
     * Each of the four constants has its own case; passing null throws NullPointerException from
     * the switch.
     */
    public static String getSoapMethodName(SoapCall call) {
        switch (call) {
            case SOAP_AUTHENTICATE:
                return "AuthenticateUser";
            case SOAP_GET_IMAGE:
                return "GetImage";
            case SOAP_LOGSCAN:
                return "LogScan";
            case SOAP_EXECUTE:
                return "ExecuteCommand";
            default:
                return "";
        }
    }

    /**
     * Joins with no separator, so getActionPath("LogScan") is the namespace followed directly by
     * LogScan.
     */
    public static String getActionPath(String methodName) {
        return String.format("%s%s", getNamespace(), methodName);
    }

    public static String getNamespace() {
        return _NAMESPACE;
    }
}
