// Stand-in for the UMP consent SDK's request parameters (not served).
package consentparams;

public class ConsentRequestParams {
    public boolean tagUnderAge;
    public Object debugSettings;
    public String consentAppId;
}
