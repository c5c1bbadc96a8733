/** Stand-in for haibin CalendarView (com.haibin.calendarview), not served: one day (month 1-12). */
package com.haibin.calendarview;

import java.io.Serializable;

public class Calendar implements Serializable, Comparable<Calendar> {

    /**
     * Holds only year, month and day in this stub, unlike the library's Calendar, which also
     * carries fields such as scheme, lunar and week.
     */
    private int year;
    private int month;
    private int day;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1 to 12 */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    int toKey() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public int compareTo(Calendar o) {
        return Integer.compare(toKey(), o.toKey());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).toKey() == toKey();
    }

    @Override
    public int hashCode() {
        return toKey();
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
