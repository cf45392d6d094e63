// Stand-in for the Yandex Mobile Ads SDK (not served by any registry here):
// data of an ad impression; no ad is ever shown here, so none exists.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
