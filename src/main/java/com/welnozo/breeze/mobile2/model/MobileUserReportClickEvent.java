/*
 * Holds an event record of four string fields and a list of nested lg beans. With no annotations,
 * each JSON key is the Java field name. Getters and setters only read and store values.
 */
package com.welnozo.breeze.mobile2.model;

import java.util.List;

/**
 * @exclude
 */
public class MobileUserReportClickEvent {

    public String vi;
    public String vi2;
    public String os;
    public String de;
    /**
     * A list, unlike the single lg bean of MobileUserNotLoginLoadEvent. It is null until set, and
     * setLg stores the caller's list itself.
     */
    public List<EventLilyLgBean> lg;

    public String getDe() {
        return de;
    }

    public List<EventLilyLgBean> getLg() {
        return lg;
    }

    public String getOs() {
        return os;
    }

    public String getVi() {
        return vi;
    }

    public String getVi2() {
        return vi2;
    }

    public void setDe(String de) {
        this.de = de;
    }

    public void setLg(List<EventLilyLgBean> lg) {
        this.lg = lg;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setVi(String vi) {
        this.vi = vi;
    }

    public void setVi2(String vi2) {
        this.vi2 = vi2;
    }

    /**
     * Static nested class of nine string fields. Of these, ac, cg, cn and ht share names with the
     * fields of MobileUserNotLoginLoadEvent.EventLilyLgBean, but the two types are distinct and
     * can't be assigned to each other.
     */
    public static class EventLilyLgBean {

        public String cg;
        public String cn;
        public String cp;
        public String tm;
        public String bi;
        public String ht;
        public String ac;
        public String rl;
        public String ct;

        public String getAc() {
            return ac;
        }

        public String getBi() {
            return bi;
        }

        public String getCg() {
            return cg;
        }

        public String getCn() {
            return cn;
        }

        public String getCp() {
            return cp;
        }

        public String getCt() {
            return ct;
        }

        public String getHt() {
            return ht;
        }

        public String getRl() {
            return rl;
        }

        public String getTm() {
            return tm;
        }

        public void setAc(String ac) {
            this.ac = ac;
        }

        public void setBi(String bi) {
            this.bi = bi;
        }

        public void setCg(String cg) {
            this.cg = cg;
        }

        public void setCn(String cn) {
            this.cn = cn;
        }

        public void setCp(String cp) {
            this.cp = cp;
        }

        public void setCt(String ct) {
            this.ct = ct;
        }

        public void setHt(String ht) {
            this.ht = ht;
        }

        public void setRl(String rl) {
            this.rl = rl;
        }

        public void setTm(String tm) {
            this.tm = tm;
        }
    }
}
