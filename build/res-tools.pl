#!/usr/bin/perl
# Helpers for build/android-res.sh: make the libraries' resources readable by Debian's aapt (aapt1)
# and write the R classes. Subcommands:
#   android-attrs DIR...                 print the android:X attribute names the XML files name
#   rewrite DIR NEWATTRS                 rewrite one res copy in place (aapt2-only forms -> aapt1 forms);
#                                        NEWATTRS: file with the framework attrs newer than aapt's framework-res
#   compat-attrs NEWATTRS DIR...         print a values file declaring each newer attr once as app attr android_X
#   app-res DIR                          stage the app's own res copy: navigation/ -> xml/, forward @id
#   strip-r IN OUT [NAV...]              copy an aapt R.java without comments; add R.navigation for NAV graphs
#   lib-r APP_R OUTDIR PKG=R.txt...      write each library's R.java with the symbols its R.txt lists
use strict;
use warnings;
use File::Find;
use File::Path qw(make_path remove_tree);
use File::Basename;

sub slurp { my $f = shift; open(my $h, '<', $f) or die "$f: $!"; local $/; my $s = <$h>; close $h; return $s; }
sub spit { my ($f, $s) = @_; open(my $h, '>', $f) or die "$f: $!"; print $h $s; close $h; }
sub xml_files {
    my @f;
    find({ wanted => sub { push @f, $File::Find::name if -f $_ && /\.xml$/ }, no_chdir => 1 }, @_);
    return sort @f;
}
sub is_values { my $f = shift; return basename(dirname($f)) =~ /^values/; }

my $cmd = shift @ARGV // '';

if ($cmd eq 'android-attrs') {
    my %n;
    for my $f (xml_files(@ARGV)) {
        my $s = slurp($f);
        $n{$1} = 1 while $s =~ /name="android:(\w+)"/g;
        $n{$1} = 1 while $s =~ /\sandroid:(\w+)\s*=/g;
        $n{$1} = 1 while $s =~ /\?android:attr\/(\w+)/g;
    }
    print "$_\n" for sort keys %n;
}
elsif ($cmd eq 'rewrite') {
    my ($dir, $newattrs) = @ARGV;
    my @new = grep { length } split /\s+/, slurp($newattrs);
    my $newre = @new ? join('|', map { quotemeta } @new) : undef;
    # -v30 and up name API-31 framework resources aapt's framework-res (API 29) does not have
    opendir(my $dh, $dir) or die "$dir: $!";
    for my $d (readdir $dh) {
        next if $d =~ /^\./;
        if ($d =~ /-v(\d+)(?:-|$)/ && $1 >= 30) { remove_tree("$dir/$d"); next; }
        if ($d =~ /^navigation(.*)$/) {
            my $to = "$dir/xml$1";
            make_path($to);
            rename("$dir/$d/$_", "$to/$_") for grep { !/^\./ } do { opendir(my $n, "$dir/$d"); readdir $n };
            remove_tree("$dir/$d");
        }
    }
    closedir $dh;
    my @files = xml_files($dir);
    # material's <macro>s (aapt2 only): expand every use, drop the definitions
    my %macro;
    for my $f (grep { is_values($_) } @files) {
        my $s = slurp($f);
        $macro{$1} = $2 while $s =~ /<macro\s+name="([^"]+)"\s*>([^<]*)<\/macro>/g;
    }
    for (1 .. 5) { for my $k (keys %macro) { $macro{$k} =~ s/\@macro\/(\w+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge; } }
    for my $f (@files) {
        my $s = slurp($f);
        my $o = $s;
        $s =~ s/\@navigation\//\@xml\//g;
        $s =~ s/\@macro\/(\w+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge if %macro;
        if (is_values($f)) {
            $s =~ s/\s*<macro\s+name="[^"]+"\s*>[^<]*<\/macro>//g;
            $s =~ s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
            $s =~ s/<id\s+name="([^"]+)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g;
            $s =~ s/<dimen\s+name="([^"]+)"\s*>(\s*-?[\d.]+%p?\s*)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
            # a format on an android: attr inside a declare-styleable
            $s =~ s/<attr((?:\s+[\w:]+="[^"]*")*?\s+name="android:\w+"(?:\s+[\w:]+="[^"]*")*)\s*(\/?)>/my ($a,$e)=($1,$2); $a =~ s{\s+format="[^"]*"}{}; "<attr$a$e>"/ge;
            if ($newre) {
                $s =~ s/name="android:($newre)"/name="android_$1"/g;
                $s =~ s/\?android:attr\/($newre)\b/?attr\/android_$1/g;
            }
        } else {
            $s =~ s/"\@id\//"\@+id\//g;
            if ($newre && $s =~ /\sandroid:(?:$newre)\s*=/) {
                $s =~ s/(\s)android:($newre)(\s*=)/$1aaptcompat:android_$2$3/g;
                $s =~ s/(<(?!\?|!)[\w.:]+)/$1 xmlns:aaptcompat="http:\/\/schemas.android.com\/apk\/res-auto"/;
            }
            $s =~ s/\?android:attr\/($newre)\b/?attr\/android_$1/g if $newre;
        }
        spit($f, $s) if $s ne $o;
    }
}
elsif ($cmd eq 'compat-attrs') {
    my ($newattrs, @dirs) = @ARGV;
    my @new = grep { length } split /\s+/, slurp($newattrs);
    my %fmt;
    for my $f (grep { is_values($_) } xml_files(@dirs)) {
        my $s = slurp($f);
        while ($s =~ /<attr\s+([^>]*)>/g) {
            my $a = $1;
            next unless $a =~ /name="(\w+)"/;
            my $n = $1;
            $fmt{$n} //= $1 if $a =~ /format="([^"]+)"/;
        }
    }
    print qq{<?xml version="1.0" encoding="utf-8"?>\n<resources>\n};
    # an attr the framework added later; the libraries' own attr of the same name gives its format
    print qq{    <attr name="android_$_" format="} . ($fmt{$_} // 'reference|string|integer|float|boolean|color|dimension|fraction') . qq{"/>\n} for @new;
    print "</resources>\n";
}
elsif ($cmd eq 'app-res') {
    my ($dir) = @ARGV;
    if (-d "$dir/navigation") {
        make_path("$dir/xml");
        opendir(my $n, "$dir/navigation");
        for my $f (grep { !/^\./ } readdir $n) { rename("$dir/navigation/$f", "$dir/xml/$f"); }
        closedir $n;
        remove_tree("$dir/navigation");
    }
    for my $f (xml_files($dir)) {
        my $s = slurp($f);
        my $o = $s;
        $s =~ s/\@navigation\//\@xml\//g;
        $s =~ s/"\@id\//"\@+id\//g unless is_values($f);
        spit($f, $s) if $s ne $o;
    }
}
elsif ($cmd eq 'strip-r') {
    my ($in, $out, @nav) = @ARGV;
    my $s = slurp($in);
    $s =~ s{/\*.*?\*/}{}gs;
    $s =~ s/^\s*\n//mg;
    if (@nav) {
        my %xml;
        if ($s =~ /public static final class xml \{(.*?)\}/s) { my $b = $1; $xml{$1} = $2 while $b =~ /int (\w+)=(0x[0-9a-f]+);/g; }
        my $cls = "    public static final class navigation {\n";
        $cls .= "        public static final int $_=$xml{$_};\n" for grep { exists $xml{$_} } @nav;
        $cls .= "    }\n";
        $s =~ s/\}\s*$/$cls}\n/;
    }
    spit($out, $s);
}
elsif ($cmd eq 'lib-r') {
    my ($appr, $outdir, @libs) = @ARGV;
    my $s = slurp($appr);
    my (%decl, %order);
    my $i = 0;
    while ($s =~ /public static final class (\w+) \{(.*?)\n    \}/gs) {
        my ($type, $body) = ($1, $2);
        while ($body =~ /(public static final int(\[\])? (\w+)\s*=\s*[^;]*;)/gs) {
            $decl{"$type $3"} = $1;
            $order{"$type $3"} = $i++;
        }
    }
    my $missing = 0;
    for my $l (@libs) {
        my ($pkg, $rtxt) = split /=/, $l, 2;
        my %by;
        for my $line (split /\n/, slurp($rtxt)) {
            next unless $line =~ /^int(?:\[\])? (\w+) (\w+) /;
            my $k = "$1 $2";
            my $d = $decl{$k};
            unless (defined $d) {
                # only in a dropped -v30+ folder or not linked: keep the name so the library's code loads
                $missing++;
                $d = $line =~ /^int\[\]/ ? "public static final int[] $2 = {};" : "public static final int $2=0;";
            }
            $by{$1}{$k} = $d;
        }
        (my $path = $pkg) =~ s/\./\//g;
        make_path("$outdir/$path");
        my $o = "package $pkg;\n\npublic final class R {\n";
        for my $t (sort keys %by) {
            $o .= "    public static final class $t {\n";
            $o .= "        $by{$t}{$_}\n" for sort { ($order{$a} // 0) <=> ($order{$b} // 0) } keys %{ $by{$t} };
            $o .= "    }\n";
        }
        $o .= "}\n";
        spit("$outdir/$path/R.java", $o);
    }
    print STDERR "lib-r: $missing symbols of the libraries' R.txt have no resource (written as 0)\n" if $missing;
}
else {
    die "usage: res-tools.pl android-attrs|rewrite|compat-attrs|app-res|strip-r|lib-r ...\n";
}
