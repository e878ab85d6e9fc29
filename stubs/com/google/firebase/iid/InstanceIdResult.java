// Stand-in for the push-token result: the real package needs Google's token server, which can't be had here.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
