// Stand-in for the FancyShowCaseView library (not served by Maven Central): shows its tour steps
// one after another, each when the one before is hidden.
package me.toptas.fancyshowcase;

import java.util.LinkedList;
import java.util.Queue;

public class FancyShowCaseQueue {
    private final Queue<FancyShowCaseView> steps = new LinkedList<>();
    private FancyShowCaseView current;

    public FancyShowCaseQueue add(FancyShowCaseView step) {
        steps.add(step);
        return this;
    }

    public void show() {
        current = steps.poll();
        if (current != null) {
            current.onHidden = new Runnable() {
                @Override
                public void run() {
                    show();
                }
            };
            current.show();
        }
    }

    public FancyShowCaseView getCurrent() {
        return current;
    }
}
