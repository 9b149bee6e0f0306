// Stand-in for the UMP consent SDK's consent form (not served). None is ever available.
package consent;

public class ConsentForm {
}
