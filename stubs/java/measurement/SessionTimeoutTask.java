// Stand-in for the GMS measurement session-timeout task: a later end of the session, which stopping the app may cancel.
package measurement;

public abstract class SessionTimeoutTask implements Runnable {
}
