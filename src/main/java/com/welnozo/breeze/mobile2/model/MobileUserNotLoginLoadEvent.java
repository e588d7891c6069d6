/*
 * Holds an event record of four string fields and one nested lg bean. No member has annotations,
 * so a serializer keys each value by its Java field name, such as vi. The setters only store
 * values and enforce nothing.
 */
package com.welnozo.breeze.mobile2.model;

/**
 * @exclude
 */
public class MobileUserNotLoginLoadEvent {

    public String vi;
    public String re;
    public String de;
    public String os;
    /**
     * A single bean here, while MobileUserReportClickEvent holds a list of its own bean type under
     * the same name.
     */
    public EventLilyLgBean lg;

    public String getDe() {
        return de;
    }

    public EventLilyLgBean getLg() {
        return lg;
    }

    public String getOs() {
        return os;
    }

    public String getRe() {
        return re;
    }

    public String getVi() {
        return vi;
    }

    public void setDe(String de) {
        this.de = de;
    }

    public void setLg(EventLilyLgBean lg) {
        this.lg = lg;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setRe(String re) {
        this.re = re;
    }

    public void setVi(String vi) {
        this.vi = vi;
    }

    /**
     * Static nested class, so it can be built without an outer instance. It has the same simple
     * name as MobileUserReportClickEvent.EventLilyLgBean but is a distinct type with only ac, cg,
     * cn and ht, so neither can stand in for the other.
     */
    public static class EventLilyLgBean {

        public String ac;
        public String cg;
        public String cn;
        public String ht;

        public String getAc() {
            return ac;
        }

        public String getCg() {
            return cg;
        }

        public String getCn() {
            return cn;
        }

        public String getHt() {
            return ht;
        }

        public void setAc(String ac) {
            this.ac = ac;
        }

        public void setCg(String cg) {
            this.cg = cg;
        }

        public void setCn(String cn) {
            this.cn = cn;
        }

        public void setHt(String ht) {
            this.ht = ht;
        }
    }
}
