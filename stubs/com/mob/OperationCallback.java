// Stand-in for MobSDK / MobLink (Mob) (OperationCallback: the outcome of an SDK operation).
package com.mob;

public abstract class OperationCallback<T> {
}
