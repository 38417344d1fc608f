package com.galronex.smartbed.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an activity or fragment that BaseActivity/BaseFragment register with EventBus.
 * Read at runtime with isAnnotationPresent, hence RUNTIME retention.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusRegister {
}
