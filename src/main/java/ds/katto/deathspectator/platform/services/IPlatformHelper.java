/*
 * Abstracts loader-specific queries; the default environment name comes solely from the
 * development check, giving development or production.
 */
package ds.katto.deathspectator.platform.services;

public interface IPlatformHelper {


    String getPlatformName();
    boolean isModLoaded(String modId);
    boolean isDevelopmentEnvironment();
    default String getEnvironmentName() {
        return isDevelopmentEnvironment() ? "development" : "production";
    }
}
