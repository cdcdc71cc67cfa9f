/*
 * Sustituto simple de com.google.firebase.iid.FirebaseInstanceId (Firebase no se sirve aquí):
 * guarda el token que le entrega el servicio de mensajería y lo devuelve con getToken().
 */
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    public String getToken() {
        return token;
    }

    // Lo llama quien hace de servicio de mensajería al entregar un token nuevo
    public void setToken(String token) {
        this.token = token;
    }
}
