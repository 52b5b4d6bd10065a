// Stand-in for the GMS measurement Gservices loader's observer: a change in the provider makes the next read query again.
package app.core;

public class GservicesObserver extends InvalidationObserver {
}
