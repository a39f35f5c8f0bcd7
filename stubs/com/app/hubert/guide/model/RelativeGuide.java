// Stand-in for NewbieGuide (com.app.hubert.guide): a layout placed beside a highlight (callers pass none).
package com.app.hubert.guide.model;

public class RelativeGuide {
}
