package com.belrarix.diezhonduras.fcm;

import com.belrarix.diezhonduras.App;
import com.belrarix.diezhonduras.data.mas.MASAPIManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    @Inject MASAPIManager masAPIManager;

    @Override
    public void onCreate() {
        super.onCreate();
        App.getAppComponent().inject(this);
    }

    // El servicio de mensajería entrega un token nuevo: se registra en el servidor de notificaciones
    @Override
    public void onTokenRefresh() {
        masAPIManager.registerToken(FirebaseInstanceId.getInstance().getToken());
    }
}
