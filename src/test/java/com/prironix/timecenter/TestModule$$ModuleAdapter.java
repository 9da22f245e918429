package com.prironix.timecenter;

import dagger.internal.ModuleAdapter;

/**
 * Test helper: TestModule's adapter, which lets the graph inject ApplicationGraphTest's holders.
 */
public final class TestModule$$ModuleAdapter extends ModuleAdapter<TestModule> {
    public TestModule$$ModuleAdapter() {
        super(new String[] { "members/com.prironix.timecenter.ApplicationGraphTest$Holder", "members/com.prironix.timecenter.ApplicationGraphTest$PartHolder" },
                new Class<?>[0], false, new Class<?>[0], false, true);
    }
}
