package com.cynonor.meganovel;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs each test as a new process of the app: a class loader of its own (Robolectric keeps one per
 * distinct configuration), so the app's static state starts empty, as on a phone after a fresh install.
 */
public class PhoneRunner extends RobolectricTestRunner {
    public PhoneRunner(Class<?> test) throws InitializationError {
        super(test);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // A name that no class has makes the configuration, and so the class loader, this test's own
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquireClass(method.getDeclaringClass().getName() + "#" + method.getName()).build();
    }
}
