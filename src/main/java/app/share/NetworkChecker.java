package app.share;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Counts the device as online only for Wi-Fi or mobile data; other transports, such as Ethernet,
 * count as offline.
 */
public class NetworkChecker {

    /**
     * Checks if the device is connected to the internet
     *
     * @param context The application context
     * @return True if connected to the internet, otherwise false
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check if the device is connected to a Wi-Fi network
        NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Check if the device is connected to a mobile data network
        NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Determine if the device is connected to either a Wi-Fi or mobile network
        return (wifiNetwork != null && wifiNetwork.isConnected()) || (mobileNetwork != null && mobileNetwork.isConnected());
    }
}
