// Stand-in for the event-editing (EES) engine (R8 name C_2): b(event) runs the app's rule on an event;
// afterwards c.first is the event as logged, c.second the event as edited and c.third the events the rule
// created. Returns whether a rule ran.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.HashMap;

import core.Registry;

public final class C_2 {
    /** The app's rule: edits registry.second and adds to registry.third. */
    public interface Rule {
        void apply(Registry registry) throws L_2;
    }

    public final Registry c = new Registry();
    private final Rule rule;

    public C_2(Rule rule) {
        this.rule = rule;
    }

    public boolean b(b_2 event) throws L_2 {
        c.first = event;
        c.second = new b_2(event.a, event.b, new HashMap(event.c));
        c.third = new ArrayList<b_2>();
        if (rule == null) {
            return false;
        }
        rule.apply(c);
        return true;
    }
}
