/*
 * Sustituto simple de com.google.firebase.iid.FirebaseInstanceIdService (Firebase no se sirve
 * aquí y sus versiones servidas ya no tienen esta clase): un Service que el servicio de
 * mensajería avisa con onTokenRefresh() cuando hay un token nuevo.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    public void onTokenRefresh() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
