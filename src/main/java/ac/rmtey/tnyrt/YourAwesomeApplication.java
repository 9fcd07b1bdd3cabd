/*
 * Application subclass that initializes the OneAudience SDK with its key when the app process
 * starts.
 */
package ac.rmtey.tnyrt;

import android.app.Application;

import com.oneaudience.sdk.OneAudience;

public class YourAwesomeApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        OneAudience.init(this, "YOUR_ONEAUDIENCE_API_KEY");
    }
}
