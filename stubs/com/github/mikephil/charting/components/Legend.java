// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.Legend: the row of data set colours
// and labels under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
