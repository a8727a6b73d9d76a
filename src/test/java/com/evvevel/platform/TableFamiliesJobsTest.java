package com.evvevel.platform;

import com.evvevel.platform.ui.lottery.BaseLotteryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Jobs B9, B11, B15, B16: the families whose text tables were missing. */
@RunWith(RobolectricTestRunner.class)
public class TableFamiliesJobsTest extends JobTest {

    private void family(String code, int otherSection) {
        BaseLotteryActivity a = lottery("demo", code);
        pick(a, 0, 1);
        assertEquals(1, submit(a, "demo", code, 5).size());
        if (otherSection >= 0) {
            waitFor("the slip to clear", () -> orderCount(a) == 0);
            section(a, otherSection);
            pick(a, 0, 1);
            assertFalse(submit(a, "demo", code, 5).isEmpty());
        }
    }

    @Test
    public void hk6() {
        family("HK6", 6);
    }

    @Test
    public void hk6Lianma() {
        family("HK6JSC", 13);
    }

    @Test
    public void gdklsf() {
        family("GDKLSF", 13);
    }

    @Test
    public void xync() {
        family("XYNC", 4);
    }

    @Test
    public void pcdd() {
        family("PCEGG", -1);
    }

    @Test
    public void f3d() {
        family("F3D", 10);
    }
}
