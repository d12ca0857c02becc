/*
 * Registers the JAX-RS resources under /resources/enov5ma. The returned set holds only
 * ENOV5MACompleteSelection, giving /resources/enov5ma/productstructure/completeselection.
 */
package com.lanvebex.enov5mawebapi.rest;

import java.util.HashSet;
import java.util.Set;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/resources/enov5ma")
public class ENOV5MA_Config extends Application
{
	public Set< Class< ? > > getClasses() {
        Set< Class< ? > > l_setClasses = new HashSet<Class<?>>();

        l_setClasses.add(ENOV5MACompleteSelection.class);

        return l_setClasses;
    }
}
