/*
 * Shows a dialog listing files from the app's files directory whose extension is in
 * supportedFileTypes, each with a checkbox, all checked at first. The inner adapter owns the file
 * array and a parallel array of checked flags, and the dialog's listeners read and change both.
 * Pressing save deletes files matching one extension from the files directory, writes the checked
 * files into a new timestamped archive and offers it through a share chooser. Tapping a row shares
 * that single file instead. A static flag reports whether a dialog instance exists, and the dialog
 * dismisses itself whenever it is paused.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.ailleron.javax.inject.Inject;
import com.ailleron.timber.log.Timber;
import com.di.InjectionContext;
import com.zennotor.vcc.android.InjectingDialogFragment;
import com.zennotor.vcc.android.R;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import ObfuscatedStrings.StringDecoder;

public class LogFilesDialog extends InjectingDialogFragment
{
    /**
     * True from onCreate until onDestroy; being static, it is shared by all instances, so one
     * dialog's onDestroy clears it even while another instance exists.
     */
    public static boolean dialogShown = false;

    @Inject
    public ITextResourcesProvider textResourcesProvider;

    public ListView listView;
    public LogFileAdapter adapter;
    public TextView upperBarTitleView;
    public TextView upperBarSelectAllView;
    public TextView bottomSaveButton;
    public boolean fileCheckAllChecked;

    /**
     * Date pattern for the archive file name built in zipLogs, which runs only from the save
     * listener.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat( StringDecoder.decode( 17629 ) );

    static
    {
        // Must run before any decode call; because it comes before supportedFileTypes in the
        // source, it runs before that list is built during class initialization.
        StringDecoder.initialize( LogFilesDialog.class, 546 );
    }

    /**
     * Extensions the adapter accepts; matching uses List.contains, so it is case-sensitive, unlike
     * the case-insensitive check in cleanZipFiles.
     */
    public static final List<String> supportedFileTypes = Arrays.asList( new String[] { StringDecoder.decode( 17628 ) } );

    public LogFilesDialog()
    {

    }

    private void bindView( final View view )
    {
        upperBarTitleView = view.findViewById( R.id.view );
        upperBarSelectAllView = view.findViewById( R.id.view2 );
        bottomSaveButton = view.findViewById( R.id.save );
    }

    private void cleanZipFiles()
    {
        Timber.d( StringDecoder.decode( 17630 ) );

        File[] fileList = getActivity().getFilesDir().listFiles();
        for ( File file : fileList )
        {
            String extension;
            // The extension is the text after the last dot. pointPos > 0 excludes a dot at index
            // 0, so a name like ".hidden", or one with no dot, gets the fallback value. Example:
            // "a.tar.gz" gives pointPos 5 and extension "gz".
            final int pointPos = file.getName().lastIndexOf( '.' );
            if ( pointPos > 0 )
            {
                extension = file.getName().substring( pointPos + 1 );
            }
            else
            {
                extension = StringDecoder.decode( 17631 );
            }
            // Matching files are deleted whatever their letter case; the result of delete() is
            // ignored, so a file that cannot be removed stays in place.
            if ( StringDecoder.decode( 17632 ).equalsIgnoreCase( extension ) )
            {
                Timber.d( StringDecoder.decode( 17633 ), file.getName() );
                file.delete();
            }
        }

        Timber.d( StringDecoder.decode( 17634 ) );
    }

    public static LogFilesDialog newInstance()
    {
        LogFilesDialog dialog = new LogFilesDialog();
        return dialog;
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        Timber.i( StringDecoder.decode( 17638 ) );
        super.onCreate( savedInstanceState );
        dialogShown = true;
        // setStyle must be called before the dialog is created, which DialogFragment does after
        // onCreate, so it belongs here.
        setStyle( STYLE_NO_FRAME, R.style.Theme_VccDialog );

        // Injecting here sets textResourcesProvider before onViewCreated reads it.
        InjectionContext.getUiComponent().inject( this );
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        final View rootView = inflater.inflate( R.layout.dialog_log_files, container, false );
        // Order matters: setupListeners uses listView and adapter, which setupViews creates, and
        // onViewCreated later uses the views that bindView found.
        bindView( rootView );
        setupViews( rootView );
        setupListeners( rootView );
        getDialog().setCanceledOnTouchOutside( true );
        rootView.setBackgroundColor( getResources().getColor( R.color.semi_transparent_gray ) );

        return rootView;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        dialogShown = false;
    }

    @Override
    public void onPause()
    {
        super.onPause();

        Timber.i( StringDecoder.decode( 17639 ) );
        // Any pause closes the dialog; starting the share chooser pauses the host activity, so the
        // dialog is gone once a chooser appears.
        dismiss();
    }

    @Override
    public void onStop()
    {
        super.onStop();

        Timber.i( StringDecoder.decode( 17640 ) );
    }

    @Override
    public void onViewCreated( @NonNull final View view, @Nullable final Bundle savedInstanceState )
    {
        super.onViewCreated( view, savedInstanceState );

        upperBarTitleView.setText( textResourcesProvider.getText( ApplicationTextResourcesKey.LogFilePanelHeaderText ) );
        // Unlike its neighbours, this label's key is a decoded string rather than an
        // ApplicationTextResourcesKey constant.
        upperBarSelectAllView.setText( textResourcesProvider.getText( StringDecoder.decode( 17641 ) ) );
        bottomSaveButton.setText( textResourcesProvider.getText( ApplicationTextResourcesKey.LogFilePanelExportButtonText ) );
    }

    private void setupViews( View view )
    {
        listView = view.findViewById( R.id.log_list );

        // The adapter reads the files directory once, here; files created later, such as a new
        // archive, are not listed until a new dialog is built.
        adapter = new LogFileAdapter( getActivity() );
        listView.setAdapter( adapter );

        updateListSize();
    }

    private void updateListSize()
    {

    }

    private void setupListeners( View view )
    {
        final ImageView fileCheckAll = view.findViewById( R.id.fileCheckAll );
        final Button save = view.findViewById( R.id.save );

        fileCheckAll.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                // Toggling rewrites every row's checked flag and overrides individual choices;
                // toggling a single row never updates this flag or its icon.
                fileCheckAllChecked = !fileCheckAllChecked;
                fileCheckAll.setImageResource( fileCheckAllChecked ? R.drawable.checkbox_checked : R.drawable.checkbox_empty );
                adapter.setAllItemsChecked( fileCheckAllChecked );
            }
        } );

        save.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick( View view )
            {
                // Cleanup runs first, so every file it matches is removed before the new archive
                // exists.
                cleanZipFiles();
                File zipChooser = zipLogs();
                if ( zipChooser != null )
                {
                    adapter.showAppPickerByFileProvider( zipChooser );
                }
            }
        } );

        listView.setOnItemClickListener( new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick( final AdapterView<?> parent, final View view, final int position, final long id )
            {
                // A row tap shares only that file, whatever its checkbox state.
                File file = (File)adapter.getItem( position );
                if ( file != null )
                {
                    adapter.showAppPickerByFileProvider( file );
                }
            }
        } );
    }

    /**
     * Inner class: it uses the dialog's getResources, getActivity, startActivity,
     * textResourcesProvider and logFilesDialogComparator, so it needs its enclosing dialog. files
     * and itemsChecked are parallel arrays indexed by list position.
     */
    public class LogFileAdapter extends BaseAdapter
    {
        public Context context;
        public File[] files;
        public boolean[] itemsChecked;

        public LogFileAdapter( Context context )
        {
            this.context = context;

            this.files = context.getFilesDir().listFiles();
            List<File> finalFiles = new ArrayList<>();

            for ( final File file : files )
            {
                String extension;
                final int pointPos = file.getName().lastIndexOf( '.' );
                if ( pointPos > 0 )
                {
                    extension = file.getName().substring( pointPos + 1 );
                }
                else
                {
                    extension = StringDecoder.decode( 5386 );
                }

                // Only files whose extension is exactly in supportedFileTypes are kept; an
                // extension that differs only in letter case is dropped.
                if ( supportedFileTypes.contains( extension ) )
                    finalFiles.add( file );
            }

            this.files = finalFiles.toArray( new File[ finalFiles.size() ] );
            this.itemsChecked = new boolean[ this.files.length ];
            Arrays.fill( this.itemsChecked, true );

            // Every flag is true at this point, so sorting files afterwards still leaves each flag
            // matching its file; neither array is reordered later.
            Arrays.sort( this.files, logFilesDialogComparator );
        }

        /**
         * Looks up a resource named after the extension in the app package, using a decoded
         * resource type; getIdentifier returns 0 when no such resource exists, and unsupported
         * extensions get R.drawable.blank.
         */
        private int getDrawableIdForFileExtension( String fileExtension )
        {
            if ( supportedFileTypes.contains( fileExtension ) )
            {
                Resources resources = LogFilesDialog.this.getResources();
                String packageName = LogFilesDialog.this.getActivity().getPackageName();
                return resources.getIdentifier( fileExtension, StringDecoder.decode( 5387 ), packageName );
            }
            else
            {
                return R.drawable.blank;
            }
        }

        private void setAllItemsChecked( boolean checked )
        {
            for ( int i = 0; i < this.itemsChecked.length; i++ )
            {
                this.itemsChecked[ i ] = checked;
            }

            notifyDataSetChanged();
        }

        private int getFileCheckImage( int position )
        {
            return this.itemsChecked[ position ] ? R.drawable.checkbox_checked : R.drawable.checkbox_empty;
        }

        @Override
        public int getCount()
        {
            return this.files.length;
        }

        @Override
        public Object getItem( int i )
        {
            return this.files[ i ];
        }

        @Override
        public long getItemId( int i )
        {
            return i;
        }

        @Override
        public View getView( final int position, View view, ViewGroup parent )
        {
            final ViewHolder holder;
            // Rows are recycled: a new row is inflated, and its child views cached in a ViewHolder
            // tag, only when no old view is passed in.
            if ( view == null )
            {
                // The cast requires the adapter's context to be an Activity; the dialog passes
                // getActivity().
                LayoutInflater inflater = ( (Activity)this.context ).getLayoutInflater();
                view = inflater.inflate( R.layout.row_log_file, null );

                holder = new ViewHolder();
                holder.fileNameText = view.findViewById( R.id.fileName );
                holder.fileSizeText = view.findViewById( R.id.fileSize );
                holder.fileCheck = view.findViewById( R.id.fileCheck );

                view.setTag( holder );
            }
            else
            {
                holder = (ViewHolder)view.getTag();
            }

            Object object = getItem( position );

            if ( object instanceof File )
            {
                final File file = (File)object;
                holder.fileNameText.setText( file.getName() );
                // Size is shown in KiB as a float: a 2560-byte file gives 2560 / 1024.0 = 2.5,
                // which a decoded pattern then formats.
                holder.fileSizeText.setText( String.format( StringDecoder.decode( 5388 ), file.length() / 1024.0f ) );

                boolean isChecked = this.itemsChecked[ position ];
                holder.fileCheck.setImageResource( isChecked ? R.drawable.checkbox_checked : R.drawable.checkbox_empty );

                // The listener is set on every bind because a recycled row may now show a
                // different position; the captured position ties it to this row's file.
                holder.fileCheck.setOnClickListener( new View.OnClickListener()
                {
                    @Override
                    public void onClick( final View v )
                    {
                        itemsChecked[ position ] = !itemsChecked[ position ];
                        holder.fileCheck.setImageResource( getFileCheckImage( position ) );
                        notifyDataSetChanged();
                    }
                } );
            }

            return view;
        }

        public void showAppPickerByFileProvider( @NonNull File file )
        {
            Timber.d( StringDecoder.decode( 5389 ), file.getName() );
            Intent intentShareFile = new Intent();
            intentShareFile.setAction( StringDecoder.decode( 5390 ) );
            intentShareFile.setType( StringDecoder.decode( 5391 ) );

            // FileProvider builds a content URI under the authority from DeviceInfoHelper; it
            // throws IllegalArgumentException if the file's directory is not configured for that
            // provider.
            Uri uriForFile = FileProvider.getUriForFile( this.context, DeviceInfoHelper.getFileProviderAuthorities(), file );

            intentShareFile.putExtra( StringDecoder.decode( 5392 ), uriForFile );

            // startActivity here is the dialog's, reached through the inner-class link; the
            // chooser title comes from the text provider under a decoded key.
            startActivity( Intent.createChooser( intentShareFile, textResourcesProvider.getText( StringDecoder.decode( 5393 ) ) ) );
            Timber.d( StringDecoder.decode( 5394 ), file.getName() );
        }

        public boolean isItemChecked( int pos )
        {
            return itemsChecked[ pos ];
        }
    }

    public static class ViewHolder
    {
        public TextView fileNameText;
        public TextView fileSizeText;
        public ImageView fileCheck;
    }

    // Reverse name order after the same substitutions are applied to both names
    public Comparator<File> logFilesDialogComparator = new Comparator<File>()
    {
        public int compare( File file1, File file2 )
        {
            String file1Name = file1.getName();
            String file2Name = file2.getName();

            // Four decoded substrings are each replaced in turn by the same decoded text. Names
            // that differ only in those parts compare equal and keep the order listFiles gave
            // them, since Arrays.sort on objects is stable.
            file1Name = file1Name.replace( StringDecoder.decode( 44891 ), StringDecoder.decode( 44892 ) ).replace( StringDecoder.decode( 44893 ), StringDecoder.decode( 44892 ) ).replace( StringDecoder.decode( 44894 ), StringDecoder.decode( 44892 ) ).replace( StringDecoder.decode( 44895 ), StringDecoder.decode( 44892 ) );
            file2Name = file2Name.replace( StringDecoder.decode( 44891 ), StringDecoder.decode( 44892 ) ).replace( StringDecoder.decode( 44893 ), StringDecoder.decode( 44892 ) ).replace( StringDecoder.decode( 44894 ), StringDecoder.decode( 44892 ) ).replace( StringDecoder.decode( 44895 ), StringDecoder.decode( 44892 ) );

            // Negating compareTo gives descending order: for names "b" and "a", compareTo returns
            // 1, the result is -1, and "b" sorts first.
            return -1 * file1Name.compareTo( file2Name );
        }
    };

    /**
     * Builds the archive name in the files directory from a decoded prefix, the current time
     * formatted by sdf and a decoded suffix. It returns that File even when an exception stops
     * writing partway, and returns null only if the failure happens before the File is
     * constructed; exceptions are printed, not thrown.
     */
    private File zipLogs()
    {
        File newFile = null;
        try
        {
            String zipFileName = StringDecoder.decode( 17635 ) + sdf.format( Calendar.getInstance().getTime() ) + StringDecoder.decode( 17636 );
            newFile = new File( getActivity().getFilesDir(), zipFileName );

            FileOutputStream fos = new FileOutputStream( newFile );
            ZipOutputStream zos = new ZipOutputStream( new BufferedOutputStream( fos ) );

            // Each checked file is copied in 1024-byte chunks through one shared buffer.
            int BUFFER_SIZE = 1024;
            byte[] data = new byte[ BUFFER_SIZE ];

            for ( int i = 0; i < adapter.getCount(); i++ )
            {
                if ( adapter.isItemChecked( i ) )
                {
                    File file = (File)adapter.getItem( i );
                    Timber.d( StringDecoder.decode( 17637 ), file.getName() );
                    FileInputStream fi = new FileInputStream( file );
                    BufferedInputStream input = new BufferedInputStream( fi, BUFFER_SIZE );
                    ZipEntry entry = new ZipEntry( file.getName() );
                    // putNextEntry closes the previous entry, so no explicit closeEntry is needed
                    // between files.
                    zos.putNextEntry( entry );
                    int count;
                    while ( ( count = input.read( data, 0, BUFFER_SIZE ) ) != -1 )
                    {
                        zos.write( data, 0, count );
                    }
                    input.close();
                }
            }
            // Closing finishes the archive by writing its central directory, and also closes the
            // underlying file stream.
            zos.close();

        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }
        return newFile;
    }
}
