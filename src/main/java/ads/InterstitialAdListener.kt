package ads

/**
 * Told when the interstitial flow is over: the ad was closed, failed to show, or none was shown.
 */
fun interface InterstitialAdListener {
    fun onAdClosed()
}
