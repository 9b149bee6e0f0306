// Stand-in for Play Billing's event logger type (not served); base.PlaylistState is the logger.
package billing;

public interface EventLogger {
}
