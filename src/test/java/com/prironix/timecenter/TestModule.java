package com.prironix.timecenter;

/**
 * Test helper: a module added to the application graph with graph.plus, so that a test can inject
 * its own holder of the graph's bindings.
 */
public class TestModule {
}
