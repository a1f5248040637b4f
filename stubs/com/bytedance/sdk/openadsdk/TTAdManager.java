// Stand-in for the ad SDK's manager: no ad is ever loaded through it.
package com.bytedance.sdk.openadsdk;

/**
 * Declares no methods, unlike the SDK's manager, which creates the ad loaders.
 */
public interface TTAdManager {
}
