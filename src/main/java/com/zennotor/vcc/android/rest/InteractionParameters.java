/*
 * Holds the string inputs an interaction was started with: a trigger message and value, a subject
 * id, a workgroup and an entry document id. Each sits in a public field with a getter and setter.
 * InteractionInitializedDTO carries this object as its Parameters field.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import obfuscatedstrings.StringDecoder;

public class InteractionParameters
{
	public String TriggerMessage;

	public String TriggerValue;

	public String SubjectId;

	public String Workgroup;

	public String EntryDocumentId;

	public String getEntryDocumentId()
	{
		return EntryDocumentId;
	}

	public String getSubjectId()
	{
		return SubjectId;
	}

	public String getTriggerMessage()
	{
		return TriggerMessage;
	}

	public String getTriggerValue()
	{
		return TriggerValue;
	}

	public String getWorkgroup()
	{
		return Workgroup;
	}

	public void setEntryDocumentId( String entryDocumentId )
	{
		EntryDocumentId = entryDocumentId;
	}

	public void setSubjectId( String subjectId )
	{
		SubjectId = subjectId;
	}

	public void setTriggerMessage( String triggerMessage )
	{
		TriggerMessage = triggerMessage;
	}

	public void setTriggerValue( String triggerValue )
	{
		TriggerValue = triggerValue;
	}

	public void setWorkgroup( String workgroup )
	{
		Workgroup = workgroup;
	}

	@Override
	public String toString()
	{
		// The first four fields are appended directly; EntryDocumentId and the closing label go
		// through StringBuilderFactory.finish.
		return StringBuilderFactory.finish( StringBuilderFactory.newBuilder( StringDecoder.decode( 54344 ) ).append( TriggerMessage ).append( StringDecoder.decode( 54345 ) )
				.append( TriggerValue ).append( StringDecoder.decode( 54346 ) ).append( SubjectId ).append( StringDecoder.decode( 54347 ) ).append( Workgroup )
				.append( StringDecoder.decode( 54348 ) ), EntryDocumentId, StringDecoder.decode( 54349 ) );
	}
}
