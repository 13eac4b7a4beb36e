/*
 * TaskDispatcher calls onComplete through a main-looper Handler after RequestClient finishes a
 * request.
 */
package com.bribeza.networklibrary.http.librequest.task;

import androidx.annotation.NonNull;

/** Told once when a request task has finished, successfully or not (on the main thread). */
public interface OnCompleteListener<TResult> {
  void onComplete(@NonNull Task<TResult> task);
}
