/*
 * Records every time-value occurrence from the observable it subscribes to at construction.
 * toString prints the name, followed by one formatted line per occurrence with its time and value.
 */
package com.zennotor.vcc.shared.statistics;

import com.zennotor.util.Action1;

import java.util.ArrayList;
import java.util.List;

import vfhrx.u;

public class BasicTimeValueAggregator<TOccurrence extends ITimeValueOccurrence> implements IOutputAggregator
{
    /**
     * Holds every received occurrence in arrival order; entries are only ever added, so the output
     * lists the full history.
     */
    public List<TOccurrence> occurrences = new ArrayList<TOccurrence>();
    public final String name;

    public BasicTimeValueAggregator(ITimeValueObservable<TOccurrence> observable, String name)
    {
        this.name = name;
        
        observable.register(new Action1<TOccurrence>()
        {
            @Override
            public void call(TOccurrence obj)
            {
                observation(obj);
            }
        });
    }
    
    private void observation(TOccurrence occurrence)
    {
        occurrences.add(occurrence);
    }
    
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        
        sb.append(String.format(u.a(51146), (name)));
        for(TOccurrence occ : occurrences)
        { 
            sb.append(String.format(u.a(51147), (occ.getTime()), (occ.getValue())));
        }
        
        return sb.toString();
    }
}
