// Stands in for the ads SDK (Google Mobile Ads, not served): an ad request sent to the ad service.
package client;

public class RequestParcel {
}
