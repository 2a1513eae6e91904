/*
 * Pairs a discovery count, kept as a String ready for display, with an xPathEnabled flag; both
 * values can be replaced after construction through their setters.
 */
package cg.tellus4leyam.nwa.viewModel.data;

public class XPathData {
    /**
     * Held as text, so no parsing, arithmetic or formatting happens in this class.
     */
    private String discoveryCount;
    private boolean xPathEnabled;

    public XPathData(String discoveryCount, boolean xPathEnabled) {
        this.discoveryCount = discoveryCount;
        this.xPathEnabled = xPathEnabled;
    }

    public void setXPathEnabled(boolean xPathEnabled) {
        this.xPathEnabled = xPathEnabled;
    }

    public boolean isXPathEnabled() {
        return xPathEnabled;
    }

    public String getDiscoveryCount() {
        return discoveryCount;
    }

    public void setDiscoveryCount(String discoveryCount) {
        this.discoveryCount = discoveryCount;
    }
}
