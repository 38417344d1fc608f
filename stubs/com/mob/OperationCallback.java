// Stand-in for the unserved library MobSDK / SecVerify (com.mob): holds only the members this app calls.
package com.mob;

/**
 * Result callback of an SDK call.
 */
public abstract class OperationCallback<T> {

    public abstract void onComplete(T data);

    public abstract void onFailure(Throwable t);
}
